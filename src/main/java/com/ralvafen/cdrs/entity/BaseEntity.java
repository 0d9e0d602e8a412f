package com.ralvafen.cdrs.entity;

/**
 * Common part of every server answer: its code and message.
 */
public class BaseEntity {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
