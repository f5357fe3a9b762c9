// Stand-in for DatabaseError: the reason the data file could not be read.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Gives RuntimeException, not DatabaseException.
     */
    public RuntimeException toException() {
        return new RuntimeException(message);
    }
}
