/*
 * Carries the reply of the typed requests and the login/OTP calls as private fields with getters,
 * plus a nested User for the account. Unset numeric fields read as 0 and unset objects as null.
 */
package com.fenrotro.app.Responsemodel;

/**
 * Reply of the typed requests and the login/OTP calls. A code of 201 means accepted.
 */
public class ApiResponse {
    private int code;
    private int status;
    private String message;
    private String token;
    private int balance;
    private int limit;
    private int used;
    /**
     * Stays null unless the reply carries an account, so callers must check it before use.
     */
    private User user;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public int getBalance() {
        return balance;
    }

    public int getLimit() {
        return limit;
    }

    public int getUsed() {
        return used;
    }

    public User getUser() {
        return user;
    }

    /**
     * The account carried by a login reply.
     */
    public static class User {
        private String id;
        private String name;
        private String email;
        private String phone;
        private String referCode;
        private String profileImage;
        private String tokenSalt;
        private boolean emailVerified;
        /**
         * The account's own balance, separate from the reply-level balance field above.
         */
        private int balance;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getReferCode() {
            return referCode;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getTokenSalt() {
            return tokenSalt;
        }

        public boolean getEmailVerified() {
            return emailVerified;
        }

        public int getBalance() {
            return balance;
        }
    }
}
