/*
 * Holds one tournament's listing data: name, entry fee, prize pool, start time, player count and
 * joined-player count, prize distribution text, round, status, a joined flag, a special marker,
 * and banner and prize image references. Instances are compared by value, so two separately built
 * copies with the same contents are equal and hash alike.
 */
package com.priderel.ludobank.model;

public class Tournament {
    private int id;
    private String name;
    private double entryFee;
    private double prizePool;
    private String startTime;
    private int playerCount;
    private int joinedPlayers;
    private String prizeDistribution;
    private String round;
    private int status;
    /**
     * The field is named isJoined, but its accessors are isJoined() and setJoined(), the usual
     * boolean bean form.
     */
    private boolean isJoined;
    private int is_special;
    private String banner_img;
    private String prize_images;

    /**
     * Compares thirteen fields; prize_images is not among them, so tournaments that differ only in
     * prize images are equal. The doubles go through Double.compare, which treats NaN as equal to
     * NaN and 0.0 as different from -0.0, matching how the boxed values hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Tournament that = (Tournament) o;
        return id == that.id &&
               Double.compare(that.entryFee, entryFee) == 0 &&
               Double.compare(that.prizePool, prizePool) == 0 &&
               playerCount == that.playerCount &&
               joinedPlayers == that.joinedPlayers &&
               status == that.status &&
               isJoined == that.isJoined &&
               is_special == that.is_special &&
               java.util.Objects.equals(name, that.name) &&
               java.util.Objects.equals(startTime, that.startTime) &&
               java.util.Objects.equals(prizeDistribution, that.prizeDistribution) &&
               java.util.Objects.equals(round, that.round) &&
               java.util.Objects.equals(banner_img, that.banner_img);
    }

    public String getBannerImg() { return banner_img; }

    public double getEntryFee() { return entryFee; }

    public int getId() { return id; }

    public int getIsSpecial() { return is_special; }

    public int getJoinedPlayers() { return joinedPlayers; }

    public String getName() { return name; }

    public int getPlayerCount() { return playerCount; }

    public String getPrizeDistribution() { return prizeDistribution; }

    public String getPrizeImages() { return prize_images; }

    public double getPrizePool() { return prizePool; }

    public String getRound() { return round; }

    public String getStartTime() { return startTime; }

    public int getStatus() { return status; }

    /**
     * Hashes the same thirteen fields that equals checks, with the doubles boxed so hashing agrees
     * with Double.compare; for example, entryFee 0.0 and -0.0 give different hashes and unequal
     * objects.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, entryFee, prizePool, startTime,
                playerCount, joinedPlayers, prizeDistribution, round, status, isJoined, is_special, banner_img);
    }

    public boolean isJoined() { return isJoined; }

    public void setBannerImg(String banner_img) { this.banner_img = banner_img; }
    public void setEntryFee(double entryFee) { this.entryFee = entryFee; }
    public void setId(int id) { this.id = id; }
    public void setIsSpecial(int is_special) { this.is_special = is_special; }
    public void setJoined(boolean joined) { this.isJoined = joined; }
    public void setJoinedPlayers(int joinedPlayers) { this.joinedPlayers = joinedPlayers; }
    public void setName(String name) { this.name = name; }
    public void setPlayerCount(int playerCount) { this.playerCount = playerCount; }
    public void setPrizeDistribution(String prizeDistribution) { this.prizeDistribution = prizeDistribution; }
    public void setPrizeImages(String prize_images) { this.prize_images = prize_images; }
    public void setPrizePool(double prizePool) { this.prizePool = prizePool; }
    public void setRound(String round) { this.round = round; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public void setStatus(int status) { this.status = status; }
}
