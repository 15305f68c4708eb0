/*
 * Wraps FingerprintManagerCompat and KeyguardManager. callFingerPrintVerify runs three device
 * checks and, if all pass, starts authenticate with a fresh CancellationSignal kept in a field.
 * cancel and onDestroy stop that session through the signal. Every outcome goes to the
 * IFingerprintResultListener passed in.
 */
package com.ixvavia.library.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * Fingerprint check through FingerprintManagerCompat. One authentication runs at a time; cancel()
 * stops it.
 */
public class FingerprintUtil {

    private FingerprintManagerCompat manager;
    private KeyguardManager keyguardManager;
    private CancellationSignal cancellationSignal;

    public FingerprintUtil(Activity activity) {
        manager = FingerprintManagerCompat.from(activity);
        keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public boolean isHardwareDetected() {
        return manager.isHardwareDetected();
    }

    public boolean isHasEnrolledFingerprints() {
        return manager.hasEnrolledFingerprints();
    }

    /**
     * True when the device has a screen lock (PIN, pattern or password).
     */
    public boolean isKeyguardSecure() {
        // A null KeyguardManager counts as no screen lock.
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    /**
     * Reports onUnSupport, onInSecurity or onNoEnroll when a check fails, in that order;
     * otherwise starts listening and reports onAuthenticateStart and then the sensor's results.
     */
    public void callFingerPrintVerify(final IFingerprintResultListener listener) {
        if (!isHardwareDetected()) {
            listener.onUnSupport();
            return;
        }
        if (!isKeyguardSecure()) {
            listener.onInSecurity();
            return;
        }
        if (!isHasEnrolledFingerprints()) {
            listener.onNoEnroll();
            return;
        }
        // Any earlier session is cancelled first, so only one signal is live at a time.
        cancel();
        cancellationSignal = new CancellationSignal();
        listener.onAuthenticateStart();
        // No crypto object, flags 0 and a null handler are passed, so the callback's results are
        // forwarded unchanged to the listener.
        manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                listener.onAuthenticateError(errMsgId, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                listener.onAuthenticateHelp(helpMsgId, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                listener.onAuthenticateSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onAuthenticateFailed();
            }
        }, null);
    }

    public void cancel() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        // Cleared, so a second cancel does nothing.
        cancellationSignal = null;
    }

    public void onDestroy() {
        cancel();
    }

    /**
     * Receives the pre-check outcomes and the sensor's results.
     */
    public interface IFingerprintResultListener {
        /** No screen lock is set. */
        void onInSecurity();

        /** No fingerprint is enrolled. */
        void onNoEnroll();

        /** The device has no fingerprint sensor. */
        void onUnSupport();

        /**
         * Called once all checks pass, just before listening starts.
         */
        void onAuthenticateStart();

        void onAuthenticateError(int errMsgId, CharSequence errString);

        /**
         * A fingerprint was read but did not match.
         */
        void onAuthenticateFailed();

        void onAuthenticateHelp(int helpMsgId, CharSequence helpString);

        /**
         * The match result, passed through as FingerprintManagerCompat produced it.
         */
        void onAuthenticateSucceeded(FingerprintManagerCompat.AuthenticationResult result);
    }
}
