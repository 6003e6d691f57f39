/*
 * Lets the user pick Arabic or English and then apply the choice. The binding is inflated once and
 * cached in onCreateView, and setupListeners reads the current locale into arabicSelected,
 * highlights the matching button and wires the clicks. The Arabic and English buttons only change
 * arabicSelected and the gold border. Nothing is applied until updateText is tapped. If the choice
 * equals the current locale it just goes back; otherwise it sets the locale, calls clearCache and
 * then restartApp.
 */
package premiumcard.app.views.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.databinding.AbstractDialogBinding;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.LocaleUtils;

/**
 * arabicSelected true means Arabic, false English. buttonArabic selects Arabic, buttonEnglish
 * selects English, and updateText saves the choice.
 */
public class LanguageFragment extends Fragment {

    private AbstractDialogBinding binding;
    /**
     * setupLanguageSelection overwrites this from LocaleUtils.isArabic() before any click can
     * reach it, so the false start value only holds until the view is built.
     */
    private boolean arabicSelected = false;

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onArabicClicked(View view) {
        arabicSelected = true;
        updateLanguageButtons();
    }

    private void onEnglishClicked(View view) {
        arabicSelected = false;
        updateLanguageButtons();
    }

    private void onSaveClicked(View view) {
        // Comparing with the active locale skips the cache clear and restart when nothing changed.
        // For example, with Arabic active and Arabic still selected, the tap only goes back.
        if (arabicSelected == LocaleUtils.isArabic()) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            if (arabicSelected) {
                LocaleUtils.setArabic();
            } else {
                LocaleUtils.setEnglish();
            }
            BaseApplication.getInstance().clearCache();

            AppUtils.restartApp();
        }
    }

    private void setupBackButton() {
        binding.imageBack.setOnClickListener(this::onBackClicked);
    }

    private void setupLanguageSelection() {
        // The stored locale is read first so the highlighted button matches the active language
        // when the screen opens.
        arabicSelected = LocaleUtils.isArabic();
        updateLanguageButtons();
        binding.buttonArabic.setOnClickListener(this::onArabicClicked);
        binding.buttonEnglish.setOnClickListener(this::onEnglishClicked);
        binding.updateText.setOnClickListener(this::onSaveClicked);
    }

    private void setupListeners() {
        setupBackButton();
        setupLanguageSelection();
    }

    /**
     * Exactly one of the two buttons gets border_gold, chosen by arabicSelected, and the other
     * gets the plain border. It runs after every change to arabicSelected.
     */
    void updateLanguageButtons() {
        if (arabicSelected) {
            binding.buttonArabic.setBackgroundResource(R.drawable.border_gold);
            binding.buttonEnglish.setBackgroundResource(R.drawable.border);
        } else {
            binding.buttonArabic.setBackgroundResource(R.drawable.border);
            binding.buttonEnglish.setBackgroundResource(R.drawable.border_gold);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the binding is kept, setupListeners runs once per fragment instance. Listeners
        // are not attached twice, and arabicSelected is not re-read from the locale when the view
        // is recreated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false);
            setupListeners();
        }
        return binding.getRoot();
    }
}
