/*
 * Checked exception for CA store failures, carrying an int code and a message. The message is kept
 * in its own field, not passed to Exception, so callers read getErrorMessage. A constructor that
 * leaves a value out keeps the code at 0 or the message at null.
 */
package com.pelronor.si.cd.ca;

/**
 * CA异常类供CA异常控制管理  
 */
public class CaException extends Exception {
	
    private static final long serialVersionUID = 1L;
    private int errorCode;
    private String errorMessage;
    
    public CaException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }
    
    public CaException(int errorCode, String errorMessage) {
        super();
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
    
    public CaException(String errorMessage) {
        super();
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
