// Stand-in for the PFLockScreen library's PFFLockScreenConfiguration (com.beautycoder.pflockscreen),
// which cannot be had here: the settings of the PIN pad fragment, made by its Builder.
package com.beautycoder.pflockscreen;

import android.content.Context;

public class PFFLockScreenConfiguration {

    public static final int MODE_CREATE = 0;
    public static final int MODE_AUTH = 1;

    private final String title;
    private final String leftButton;
    private final String newCodeValidationTitle;
    private final int codeLength;
    private final int mode;
    private final boolean newCodeValidation;
    private final boolean useFingerprint;

    private PFFLockScreenConfiguration(Builder builder) {
        title = builder.title;
        leftButton = builder.leftButton;
        newCodeValidationTitle = builder.newCodeValidationTitle;
        codeLength = builder.codeLength;
        mode = builder.mode;
        newCodeValidation = builder.newCodeValidation;
        useFingerprint = builder.useFingerprint;
    }

    public String getTitle() {
        return title;
    }

    public String getLeftButton() {
        return leftButton;
    }

    public String getNewCodeValidationTitle() {
        return newCodeValidationTitle;
    }

    public int getCodeLength() {
        return codeLength;
    }

    public int getMode() {
        return mode;
    }

    public boolean isNewCodeValidation() {
        return newCodeValidation;
    }

    /** Kept as set; there is no fingerprint device here, so nothing reads a fingerprint. */
    public boolean isUseFingerprint() {
        return useFingerprint;
    }

    public static class Builder {
        private String title = "";
        private String leftButton = "";
        private String newCodeValidationTitle = "";
        private int codeLength = 4;
        private int mode = MODE_AUTH;
        private boolean newCodeValidation;
        private boolean useFingerprint;

        public Builder(Context context) {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCodeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        public Builder setLeftButton(String leftButton) {
            this.leftButton = leftButton;
            return this;
        }

        public Builder setNewCodeValidation(boolean newCodeValidation) {
            this.newCodeValidation = newCodeValidation;
            return this;
        }

        public Builder setNewCodeValidationTitle(String newCodeValidationTitle) {
            this.newCodeValidationTitle = newCodeValidationTitle;
            return this;
        }

        public Builder setUseFingerprint(boolean useFingerprint) {
            this.useFingerprint = useFingerprint;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public PFFLockScreenConfiguration build() {
            return new PFFLockScreenConfiguration(this);
        }
    }
}
