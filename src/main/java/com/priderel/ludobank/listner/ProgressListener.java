package com.priderel.ludobank.listner;

/**
 * Interface if you want to show or hide a progress dialog
 *
 */
public interface ProgressListener {


    /**
     * Method to show a progress dialog
     */
    public void showProgressDialog();

    /**
     * Method to hide progress dialog
     */
    public void hideProgressDialog();

}
