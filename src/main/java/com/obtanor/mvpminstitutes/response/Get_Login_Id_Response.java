package com.obtanor.mvpminstitutes.response;

/** The answer to a sign-in: the user's id, or a message saying why there is none. */
public class Get_Login_Id_Response {

    String UserID;
    String Message;

    public String getUserID() {
        return UserID;
    }

    public String getMessage() {
        return Message;
    }
}
