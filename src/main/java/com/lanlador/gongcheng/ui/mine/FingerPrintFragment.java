/*
 * Ties fingerprint scanning to the dialog's resumed state: each onResume starts a fresh scan with
 * a new CancellationSignal and each onPause cancels it. Results come back through
 * FingerprintManagerCompat's callback: success reports onResult and closes, a rejected finger or a
 * hint only updates the tip text, and an error reports onError and closes. The selfCancelled flag
 * separates the error that the fragment's own cancel produces from errors the system reports, so
 * pausing the dialog never counts as a failure.
 */
package com.lanlador.gongcheng.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DialogFragment;

import com.lanlador.gongcheng.R;

/**
 * Fingerprint prompt shown as a dialog: it listens for a fingerprint while it is on screen and
 * tells its listener the outcome (FingerActivity turns fingerprint sign-in on; LoginMethodActivity
 * signs in). Without fingerprint hardware the prompt stays up until cancelled.
 */
public class FingerPrintFragment extends DialogFragment {

    /** Outcome of the check. */
    public interface OnFingerCheckListener {
        /** A registered fingerprint was recognised. */
        void onResult();

        /** The check ended without success (cancelled, or too many attempts). */
        void onError();
    }

    /**
     * May be null; every call checks it, so without a listener the outcome is only lost.
     */
    private OnFingerCheckListener listener;
    private TextView tvTip;
    /**
     * Non-null only while a scan runs; stopListening uses null to know there is nothing to cancel.
     */
    private CancellationSignal cancellationSignal;
    /** Set when this fragment itself cancels the scan, so that cancellation is not an error. */
    private boolean selfCancelled;

    public void setFingerCheckListener(OnFingerCheckListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finger_print, container, false);
        tvTip = view.findViewById(R.id.tv_finger_tip);
        // Reports onError before closing; closing pauses the fragment, whose own cancel is then
        // ignored, so the listener hears this failure once.
        view.findViewById(R.id.tv_finger_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onError();
            }
            dismissAllowingStateLoss();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        startListening();
    }

    @Override
    public void onPause() {
        stopListening();
        super.onPause();
    }

    private void startListening() {
        // Reset before each scan, so errors after a resume are reported again.
        selfCancelled = false;
        cancellationSignal = new CancellationSignal();
        // Authenticates with no crypto object and flags 0, so success only means an enrolled
        // finger matched.
        FingerprintManagerCompat.from(requireContext()).authenticate(null, 0, cancellationSignal,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        if (listener != null) {
                            listener.onResult();
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        if (tvTip != null) {
                            tvTip.setText(R.string.act1_finger_failed);
                        }
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        if (tvTip != null) {
                            tvTip.setText(helpString);
                        }
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        if (selfCancelled) {
                            return;
                        }
                        if (listener != null) {
                            listener.onError();
                        }
                        dismissAllowingStateLoss();
                    }
                }, null);
    }

    /**
     * Sets selfCancelled before cancel because the error callback from the cancel must already see
     * it; a second call finds null and does nothing.
     */
    private void stopListening() {
        if (cancellationSignal != null) {
            selfCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
