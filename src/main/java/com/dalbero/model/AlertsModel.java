/*
 * Plain holder for an alert's subject, message and creation text, read through getters.
 */
package com.dalbero.model;

public class AlertsModel {
    public String subject;
    public String message;
    public String created;

    public String getSubject() { return subject; }
    public String getMessage() { return message; }
    public String getCreated() { return created; }
}
