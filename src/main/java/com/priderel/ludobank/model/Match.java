/*
 * Carries one match between two players: its round, both player ids, names and images, a winner
 * id, a status code and a room code, each set and read through plain accessors. Equality and
 * hashing compare values rather than identity, so two separately built instances describing the
 * same match count as equal, which matters when they are compared or kept in hash-based
 * collections.
 */
package com.priderel.ludobank.model;

public class Match {
    private int matchId;
    private int round;
    private int player1Id;
    private int player2Id;
    private int winnerId;
    private int status;
    private String roomCode;
    private String player1Name;
    private String player2Name;
    private String player1Img;
    private String player2Img;

    /**
     * Compares nine fields: the match id, round, status, winner, both player ids, room code and
     * both names. The two image strings take no part, so matches that differ only in images are
     * equal. Objects.equals lets a null string match another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Match match = (Match) o;
        return matchId == match.matchId &&
               round == match.round &&
               status == match.status &&
               winnerId == match.winnerId &&
               player1Id == match.player1Id &&
               player2Id == match.player2Id &&
               java.util.Objects.equals(roomCode, match.roomCode) &&
               java.util.Objects.equals(player1Name, match.player1Name) &&
               java.util.Objects.equals(player2Name, match.player2Name);
    }

    public int getMatchId() { return matchId; }
    public int getPlayer1Id() { return player1Id; }
    public String getPlayer1Img() { return player1Img; }
    public String getPlayer1Name() { return player1Name; }
    public int getPlayer2Id() { return player2Id; }
    public String getPlayer2Img() { return player2Img; }
    public String getPlayer2Name() { return player2Name; }
    public String getRoomCode() { return roomCode; }
    public int getRound() { return round; }
    public int getStatus() { return status; }
    public int getWinnerId() { return winnerId; }

    /**
     * Hashes exactly the nine fields that equals compares, so equal matches always get equal
     * hashes; a field added to one method has to be added to the other.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(matchId, round, status, winnerId, player1Id, player2Id, roomCode, player1Name, player2Name);
    }

    public void setMatchId(int matchId) { this.matchId = matchId; }
    public void setPlayer1Id(int player1Id) { this.player1Id = player1Id; }
    public void setPlayer1Img(String player1Img) { this.player1Img = player1Img; }
    public void setPlayer1Name(String player1Name) { this.player1Name = player1Name; }
    public void setPlayer2Id(int player2Id) { this.player2Id = player2Id; }
    public void setPlayer2Img(String player2Img) { this.player2Img = player2Img; }
    public void setPlayer2Name(String player2Name) { this.player2Name = player2Name; }
    public void setRoomCode(String roomCode) { this.roomCode = roomCode; }
    public void setRound(int round) { this.round = round; }
    public void setStatus(int status) { this.status = status; }
    public void setWinnerId(int winnerId) { this.winnerId = winnerId; }
}
