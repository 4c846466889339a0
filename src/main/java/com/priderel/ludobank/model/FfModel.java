/*
 * Holds one match entry as a mutable bean: strings for fee, map, start time, status, room
 * credentials and prizes, ints for player counts, kills and rank, and a joined flag. Identity
 * rests on six fields only (id, currentPlayers, maxPlayers, isJoined, status and roomId), which
 * equals and hashCode share, so entries that differ only in title, fee or prizes count as the
 * same.
 */
package com.priderel.ludobank.model;

import java.util.Objects;

public class FfModel {

    /**
     * Fees, times and prizes are kept as the strings given to the setters; nothing here parses or
     * checks them.
     */
    private String id, entryFee, entryType, mapName, startTime, status, roomId, roomPassword, title, version, prizeDetails;
    private String winnings, winPrize;
    /**
     * These ints stay 0 until set, and no check ties currentPlayers to maxPlayers.
     */
    private int currentPlayers, maxPlayers;
    private boolean isJoined;
    private int playerKills;
    private int playerRank;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain FfModel.
        if (o == null || getClass() != o.getClass()) return false;
        FfModel ffModel = (FfModel) o;
        // For example, two entries with id "7", the same status and roomId, joined false and 10 of
        // 48 players are equal even if their kills differ, while raising one currentPlayers from
        // 10 to 11 makes them unequal.
        return currentPlayers == ffModel.currentPlayers &&
                maxPlayers == ffModel.maxPlayers &&
                isJoined == ffModel.isJoined &&
                Objects.equals(id, ffModel.id) &&
                Objects.equals(status, ffModel.status) &&
                Objects.equals(roomId, ffModel.roomId);
    }

    public int getCurrentPlayers() {
        return currentPlayers;
    }

    public String getEntryFee() {
        return entryFee;
    }

    public String getEntryType() {
        return entryType;
    }

    public String getId() {
        return id;
    }

    public String getMapName() {
        return mapName;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public int getPlayerKills() {
        return playerKills;
    }

    public int getPlayerRank() {
        return playerRank;
    }

    public String getPrizeDetails() {
        return prizeDetails;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public String getWinPrize() {
        return winPrize;
    }

    public String getWinnings() {
        return winnings;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal entries share a hash; changing any
        // of them while the entry is a key in a hash-based collection changes its hash, so update
        // them only outside such collections.
        return Objects.hash(id, currentPlayers, maxPlayers, isJoined, status, roomId);
    }

    public boolean isJoined() {
        return isJoined;
    }

    public void setCurrentPlayers(int currentPlayers) {
        this.currentPlayers = currentPlayers;
    }

    public void setEntryFee(String entryFee) {
        this.entryFee = entryFee;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Named setJoined but writes isJoined, which isJoined() reads back.
     */
    public void setJoined(boolean joined) {
        isJoined = joined;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }


    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public void setPlayerKills(int playerKills) {
        this.playerKills = playerKills;
    }

    public void setPlayerRank(int playerRank) {
        this.playerRank = playerRank;
    }

    public void setPrizeDetails(String prizeDetails) {
        this.prizeDetails = prizeDetails;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWinPrize(String winPrize) {
        this.winPrize = winPrize;
    }

    public void setWinnings(String winnings) {
        this.winnings = winnings;
    }
}
