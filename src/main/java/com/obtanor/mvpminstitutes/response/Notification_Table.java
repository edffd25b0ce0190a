/*
 * Stores a notification's title, text and creation time locally, keyed by notification id together
 * with user id, with the batch id kept for filtering. EventId and DocumentId link the notification
 * to an event or a document id; every value stays a string.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A notification sent to the signed-in user, stored per user and batch. */
@Table
public class Notification_Table extends BaseModel {

    /**
     * Both key parts must be set before saving; the same notification id is stored once per user.
     */
    @PrimaryKey
    @Column
    String NotificationId;
    @PrimaryKey
    @Column
    String UserId;
    /**
     * BatchId has a setter but no getter, so it is written here and read back only through
     * queries.
     */
    @Column
    String BatchId;
    @Column
    String EventId;
    @Column
    String DocumentId;
    @Column
    String MessageTitle;
    @Column
    String Message;
    @Column
    String CreatedDateTime;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.CreatedDateTime = createdDateTime;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        this.DocumentId = documentId;
    }

    public String getEventId() {
        return EventId;
    }

    public void setEventId(String eventId) {
        this.EventId = eventId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.MessageTitle = messageTitle;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        this.NotificationId = notificationId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }
}
