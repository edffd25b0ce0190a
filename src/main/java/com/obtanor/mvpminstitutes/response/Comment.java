package com.obtanor.mvpminstitutes.response;

/** A comment as its rows show it: who wrote it, what, and when. */
public interface Comment {
    String getUserName();

    String getRemark();

    String getCreatedDateTime();
}
