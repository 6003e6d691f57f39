/*
 * Contact screen that combines company details, a branch list and a message form. On first
 * creation it binds the form to ContactUsViewModel, prefills the name and phone of a logged-in
 * user, and observes the about and branch requests. A successful about response fills in the
 * details and social links and wires the phone and email taps; a failed about or branch response
 * shows a toast. Sending, from the send button or the keyboard's Done action, validates the form,
 * shows a loading layer and observes a fresh send request, whose result hides the layer and shows
 * a dialog.
 */
package premiumcard.app.views.contactus;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.ContactUsBinding;
import premiumcard.app.modules.PcBranch;
import premiumcard.app.modules.responses.AboutResponse;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.DialogUtils;

public class ContactUsFragment extends Fragment {
    /**
     * Created once and reused by later onCreateView calls.
     */
    private ContactUsBinding binding;
    private ContactUsViewModel viewModel;

    public ContactUsFragment() {
    }

    private void observeAbout() {
        viewModel.getAbout().observe(getViewLifecycleOwner(), response -> onAboutLoaded(response));
    }

    private void observeBranches() {
        viewModel.getBranches().observe(getViewLifecycleOwner(), response -> onBranchesLoaded(response));
    }

    private void initViews() {
        viewModel = ViewModelProviders.of(this).get(ContactUsViewModel.class);

        binding.setContactUsViewModel(viewModel);

        binding.branchesList.setNestedScrollingEnabled(false);

        observeAbout();
        setupSendClick();
        setupEditorAction();
        observeBranches();
        // Fills the name and phone from the stored user, so a logged-in user need not type them.
        viewModel.loadUserData();
        setupBackClick();
        underlineLinks();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action sends; other editor actions are ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            sendMessage();
        }
        // Returning false leaves the event unconsumed, so the keyboard's default Done handling
        // still runs.
        return false;
    }

    private void onAboutLoaded(MainApiResponse<KeyResponse[]> response) {
        if (response.isSuccessful()) {
            // AboutResponse wraps the KeyResponse array, and the code below reads it through its
            // getters.
            AboutResponse about = new AboutResponse(response.getData());
            binding.setAboutResponse(about);
            binding.socialIconsView.setLinks(about.getMain_website(),
                    about.getFacebook_url(),
                    about.getInstagram_url(),
                    about.getYoutube_url(),
                    about.getLinkedin_url());
            // The phone and email taps are wired only after a successful load; before that this
            // class sets no click listener on those layouts.
            setupPhoneClick(about.getAbout_us_phone());
            setupEmailClick(about.getEmail());
        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onBranchesLoaded(MainApiResponse<PcBranch[]> response) {
        if (response.isSuccessful()) {
            BranchAdapter branchAdapter = new BranchAdapter(response.getData());
            binding.branchesList.setAdapter(branchAdapter);
        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onMessageSent(MainApiResponse response) {
        binding.layoutLoading.setVisibility(View.GONE);
        // Success shows a confirmation and leaves the screen. Every other case shows
        // response.getError() in a dialog with an empty title.
        if (response.isSuccessful() && getActivity() != null) {
            DialogUtils.showDialog(getContext(), "Your message sent successfully", "Success");
            getActivity().onBackPressed();
        } else {
            DialogUtils.showDialog(getContext(), response.getError(), "");
        }
    }

    private void onSendClick(View view) {
        sendMessage();
    }

    private void onBackClick(View view) {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    private void onPhoneClick(String phone, View view) {
        AppUtils.dialPhone(getContext(), phone);
    }

    private void onEmailClick(String email, View view) {
        AppUtils.sendEmail(getContext(), email);
    }


    private void sendMessage() {
        // An invalid form sends nothing and leaves the loading layer hidden.
        if (!viewModel.isFormValid())
            return;

        // The loading layer stays up until onMessageSent hides it when the response arrives.
        binding.layoutLoading.setVisibility(View.VISIBLE);
        // Each send creates a new LiveData, so repeated taps start separate requests, each with
        // its own observer.
        viewModel.sendMessage().observe(getViewLifecycleOwner(), response -> onMessageSent(response));
    }

    private void setupSendClick() {
        binding.textConnect.setOnClickListener(view -> onSendClick(view));
    }

    private void setupBackClick() {
        binding.imageBack.setOnClickListener(view -> onBackClick(view));
    }

    private void setupPhoneClick(String phone) {
        binding.layoutPhone.setOnClickListener(view -> onPhoneClick(phone, view));
    }

    private void setupEmailClick(String email) {
        binding.layoutEmail.setOnClickListener(view -> onEmailClick(email, view));
    }

    private void underlineLinks() {
        // underline the phone and email
        binding.phoneText.setPaintFlags(binding.phoneText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // OR-ing in the flag keeps the text view's existing paint flags.
        binding.emailText.setPaintFlags(binding.emailText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setupEditorAction() {
        binding.messageInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        // Inflation, view model lookup and listener setup happen only on the first call; later
        // calls return the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_contact_us,
                    viewGroup, false);
            initViews();
        }
        return binding.getRoot();
    }
}
