/*
 * Loads the chip balance in two chained calls and publishes one combined result: the chips call,
 * once successful, starts the redeemable call, and the redeemable strings are turned into a Chip
 * array plus the chip with the highest amount. The view model itself is the observeForever
 * observer of both sources and tells their responses apart in onChanged by data type. resultData
 * is static, so every instance, including the one ChipsFragment creates for itself, reads the same
 * latest result. Observers are detached before each new fetch and when the view model is cleared.
 */
package premiumcard.app.views.balance;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.RedeemableResponse;
import premiumcard.app.views.parents.BaseViewModel;

public class BalanceViewModel extends BaseViewModel implements Observer<MainApiResponse> {

    /**
     * Static: shared by all BalanceViewModel instances and still held after any one of them is
     * cleared.
     */
    private static MutableLiveData<Pair<MainApiResponse<Chip[]>, Chip>> resultData = new MutableLiveData<>();
    /**
     * Package-private so BalanceViewModel_MembersInjector can assign it, as can otpRepository
     * below.
     */
    ApiService apiService;
    OTPRepository otpRepository;
    private Chip[] chips = new Chip[0];
    /**
     * Last successful redeemable response; redeem and isRedeemableEmpty read it.
     */
    private RedeemableResponse redeemable;
    private LiveData<MainApiResponse<Chip[]>> chipsSource;
    private LiveData<MainApiResponse<RedeemableResponse>> redeemableSource;

    public BalanceViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Detaches whichever sources have been fetched.
     */
    private void removeObservers() {
        if (chipsSource != null)
            chipsSource.removeObserver(this);
        if (redeemableSource != null)
            redeemableSource.removeObserver(this);
    }

    private void handleChipsResponse(MainApiResponse<Chip[]> response) {
        if (response.isSuccessful()) {
            // The chips data itself is not stored; success only moves the chain on to the
            // redeemable call.
            fetchRedeemable();
        } else publishError(response.getError());
    }

    private void handleRedeemableResponse(MainApiResponse<RedeemableResponse> response) {
        if (response.isSuccessful()) {
            redeemable = response.getData();
            publishResult();
        } else publishError(response.getError());
    }

    private void publishResult() {
        if (redeemable == null) return;
        // The four strings are pipe-separated lists read by index, so amounts, rates and values
        // need at least as many items as names, and each amount must parse as a number.
        String[] names = redeemable.getChips_names_str().split("\\|");
        String[] amounts = redeemable.getChips_amount_str().split("\\|");
        String[] rates = redeemable.getChips_rates_str().split("\\|");
        String[] values = redeemable.getChips_value_str().split("\\|");
        // Start value with amount 0: if no amount is above 0, selected stays this chip, which is
        // not in the array, so the picker dims every chip.
        Chip selected = new Chip("0", "0", "0", "0", "0", "0");
        chips = new Chip[names.length];

        // the chip with the highest amount becomes the selected one
        for (int i = 0; i < names.length; i++) {
            Chip chip = new Chip(names[i], amounts[i], rates[i], values[i]);
            chips[i] = chip;
            // Strict comparison keeps the first of equal amounts; amounts "5|12|12" select index
            // 0, then index 1, and the last 12 does not replace it.
            if (Double.parseDouble(chip.getAmount()) > Double.parseDouble(selected.getAmount()))
                selected = chip;
        }
        resultData.setValue(new Pair<>(new MainApiResponse<>(CallStatusHandler.Status.SUCCESS, chips), selected));
    }

    private void publishError(String message) {
        resultData.setValue(new Pair<>(new MainApiResponse<>(CallStatusHandler.Status.FAILURE, message), null));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // observeForever keeps this object registered on its sources until removed, so they are
        // detached here.
        removeObservers();
    }

    /**
     * Each call detaches the earlier sources and replaces chipsSource; its response leads on to
     * fetchRedeemable through onChanged.
     */
    public LiveData<MainApiResponse<Chip[]>> fetchChips() {
        removeObservers();
        // Every call builds a new request LiveData instead of reusing the earlier one.
        chipsSource = new Chip().builder(apiService).get();
        chipsSource.observeForever(this);
        return chipsSource;
    }

    public MutableLiveData<Pair<MainApiResponse<Chip[]>, Chip>> getResult() {
        return resultData;
    }

    public LiveData<MainApiResponse<RedeemableResponse>> fetchRedeemable() {
        // Called from handleChipsResponse after the chips call succeeds; its response comes back
        // through onChanged to handleRedeemableResponse.
        redeemableSource = otpRepository.getRedeemable();
        redeemableSource.observeForever(this);
        return redeemableSource;
    }

    public String getTotalValue() {
        // Reads the latest response still held by the source and returns an empty string while no
        // data has arrived.
        if (redeemableSource != null &&
                redeemableSource.getValue() != null &&
                redeemableSource.getValue().getData() != null)
            return redeemableSource.getValue().getData().getChips_value_total();
        else return "";
    }

    public boolean isRedeemableEmpty() {
        // Plain string checks: "0" and "" count as empty, while "0.0" does not.
        return redeemable == null ||
                redeemable.getChips_value_total() == null ||
                redeemable.getChips_value_total().equals("") ||
                redeemable.getChips_value_total().equals("0");
    }

    @Override
    public void onChanged(MainApiResponse response) {
        // Chip[] data goes to the chips handler; any other data, null included, goes to the
        // redeemable handler, which on failure publishes the same error, so a failed chips call
        // still reports its message.
        Object data = response.getData();
        if (data instanceof Chip[]) {
            handleChipsResponse(response);
        } else handleRedeemableResponse(response);
    }

    public MutableLiveData<MainApiResponse> redeem() {
        // Needs a loaded redeemable; the fragment checks isRedeemableEmpty first, which also
        // covers null.
        return otpRepository.redeem(redeemable.getChips_value_total());
    }

    public void refresh() {
        removeObservers();
        fetchChips();
    }
}
