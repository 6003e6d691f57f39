/*
 * Dialog that verifies an account with a one-time code sent by SMS or email. The user first enters
 * a card expiry. Tapping smsText or emailText validates it and asks OtpViewModel to send a code.
 * On success the code layout replaces the expiry layout, both options are dimmed, and a countdown
 * starts that restores them when it ends. Typing the sixth character into pinInput triggers
 * validation, and a successful check shows the status layout and sets
 * UserViewModel.accountVerified to true. A failure at either step shows a toast, and a failed code
 * also clears the input.
 */
package premiumcard.app.views.otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.databinding.PinEntryBinding;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.parents.BlurDialogFragment;
import premiumcard.app.views.parents.UserViewModel;

public class OtpFragment extends BlurDialogFragment {

    private PinEntryBinding binding;
    private OtpViewModel viewModel;
    private UserViewModel appViewModel;
    /**
     * Each countdown tick writes this value, and it is set to 0 when the countdown finishes.
     */
    private long remainingMillis;

    /**
     * locked true gives both options a gray background at 0.8 alpha, and false restores gold at
     * full alpha. requestOtp reads the alpha back, so returning to 1f is what makes the options
     * usable again.
     */
    private void updateTabStyles(boolean locked) {
        binding.emailText.setBackgroundResource(locked ? R.drawable.gray_rounded_corners : R.drawable.gold_rounded_corners);
        binding.emailText.setAlpha(locked ? 0.8f : 1f);
        binding.smsText.setBackgroundResource(locked ? R.drawable.gray_rounded_corners : R.drawable.gold_rounded_corners);
        binding.smsText.setAlpha(locked ? 0.8f : 1f);
    }

    private void setupViews() {
        viewModel = ViewModelProviders.of(this).get(OtpViewModel.class);
        appViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        binding.setViewModel(viewModel);
        setupCloseButton();
        setupOptionButtons();
        setupCodeWatcher();
        setupBackButton();
    }

    private void onOtpRequested(MainApiResponse response) {
        binding.loadingView.setVisibility(View.GONE);
        // On failure the expiry layout stays and no timer starts, so the user can try again at
        // once.
        if (!response.isSuccessful()) {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
            return;
        }
        showCodeEntry();
        startResendTimer();
        updateTabStyles(true);
    }

    private void onDismissClicked(View view) {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    private void onBackClicked(View view) {
        if (getDialog() != null) {
            getDialog().onBackPressed();
        }
    }

    private void onSmsClicked(View view) {
        requestOtp(true);
    }

    private void onEmailClicked(View view) {
        requestOtp(false);
    }

    private void onOtpValidated(MainApiResponse response) {
        binding.loadingView.setVisibility(View.GONE);
        if (!response.isSuccessful()) {
            // Clearing the field lets the user type a fresh six-character code, which calls
            // verifyOtp again.
            binding.pinInput.setText("");
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
            return;
        }
        showSuccessState();
        // accountVerified is reached through the UserViewModel class itself, not through the
        // appViewModel instance.
        UserViewModel.accountVerified.setValue(true);
    }

    /**
     * viaSms is true when smsText is tapped and false when emailText is tapped.
     */
    private void requestOtp(boolean viaSms) {
        // Options are disabled (dimmed) while the resend timer is running
        if (!viewModel.isCardExpiryValid() || binding.emailText.getAlpha() != 1 || binding.smsText.getAlpha() != 1) {
            return;
        }
        // onOtpRequested hides the loading view again whatever the outcome.
        binding.loadingView.setVisibility(View.VISIBLE);
        viewModel.requestOtp(viaSms)
                .observe(getViewLifecycleOwner(),
                        mainApiResponse -> onOtpRequested(mainApiResponse));
    }

    private void setupCloseButton() {
        binding.backImage.setOnClickListener(this::onDismissClicked);
    }

    private void setupCodeWatcher() {
        binding.pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Fires only when the length is exactly six. An edit that brings the text back to
                // six, such as deleting and retyping a digit, triggers another verification.
                if (editable.toString().length() == 6) {
                    verifyOtp();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    private void setupBackButton() {
        binding.statusLayout.setOnClickListener(this::onBackClicked);
    }

    private void setupOptionButtons() {
        binding.smsText.setOnClickListener(this::onSmsClicked);
        binding.emailText.setOnClickListener(this::onEmailClicked);
    }

    private void showCodeEntry() {
        binding.expiryLayout.setVisibility(View.GONE);
        binding.codeLayout.setVisibility(View.VISIBLE);
    }

    private void showSuccessState() {
        binding.expiryLayout.setVisibility(View.GONE);
        binding.codeLayout.setVisibility(View.GONE);
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.header.setVisibility(View.GONE);
        binding.buttonsLayout.setVisibility(View.GONE);
    }

    private void startResendTimer() {
        // With resendMinutes at 2, the timer runs for 120000 ms in 1000 ms ticks.
        new CountDownTimer(viewModel.getResendDuration(), viewModel.getTickInterval()) {
            @Override
            public void onFinish() {
                remainingMillis = 0;
                updateTabStyles(false);
                // When the timer ends, the countdown text is replaced by the resend prompt and
                // both options are active again.
                binding.counterText.setText(R.string.didn_t_receive_the_code_yet);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole minutes plus the leftover seconds. For 95000 ms, toMinutes gives 1
                // and toSeconds gives 95; subtracting 60 leaves 35, so the text is "1:35 ".
                String hms = String.format(Locale.getDefault(), "%d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                binding.counterText.setText(hms);
                remainingMillis = millisUntilFinished;
            }
        }.start();
    }

    private void verifyOtp() {
        binding.loadingView.setVisibility(View.VISIBLE);
        AppUtils.hideKeyboard(binding.pinInput, getActivity());
        viewModel.validateOtp()
                .observe(this, mainApiResponse -> onOtpValidated(mainApiResponse));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The result of super.onCreateView is discarded; the view returned is always this
        // binding's root.
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is cached so setupViews wires the listeners only once per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
            setupViews();
        }
        return binding.getRoot();
    }
}
