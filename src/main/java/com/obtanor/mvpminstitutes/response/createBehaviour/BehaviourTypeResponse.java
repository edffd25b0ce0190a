package com.obtanor.mvpminstitutes.response.createBehaviour;

/** A kind of behaviour a record can be filed under. */
public class BehaviourTypeResponse {

    public long BehaviourTypeId;
    public String BehaviourTypeTitle;
}
