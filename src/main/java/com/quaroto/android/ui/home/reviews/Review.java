/*
 * Plain holder for a reviewer's name and comment, read directly by the adapter.
 */
package com.quaroto.android.ui.home.reviews;

public class Review {
    String name;
    String comment;

    public Review(String inputName, String inputComment) {
        name = inputName;
        comment = inputComment;
    }
}
