/*
 * Holds one prize winner's rank, full name, username, profile image reference and prize amount as
 * a mutable bean with plain getters and setters and no validation, so any field stays null or zero
 * until it is set.
 */
package com.priderel.ludobank.model;

public class PrizeWinner {
    private int rank;
    private String fullName;
    private String username;
    private String profileImg;
    private double prizeAmount;

    public String getFullName() { return fullName; }
    public double getPrizeAmount() { return prizeAmount; }
    public String getProfileImg() { return profileImg; }
    public int getRank() { return rank; }
    public String getUsername() { return username; }

    public void setFullName(String fullName) { this.fullName = fullName; }
    public void setPrizeAmount(double prizeAmount) { this.prizeAmount = prizeAmount; }
    public void setProfileImg(String profileImg) { this.profileImg = profileImg; }
    public void setRank(int rank) { this.rank = rank; }
    public void setUsername(String username) { this.username = username; }
}
