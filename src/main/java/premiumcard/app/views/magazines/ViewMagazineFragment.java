/*
 * Dialog that shows a five-page magazine preview in a DiscreteScrollView carousel. Its buttons
 * switch the carousel's orientation or open the magazine list screen. onCreateView inflates the
 * layout, then onViewCreated configures the carousel and wires the buttons. The fragment listens
 * to its own carousel: scroll callbacks set page alpha while pages move, and item-changed
 * callbacks brighten the settled page and update the current/total counter.
 */
package premiumcard.app.views.magazines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.Locale;

import premiumCard.app.R;

import premiumcard.app.databinding.CarouselBinding;
import premiumcard.app.views.parents.BlurDialogFragment;

public class ViewMagazineFragment extends BlurDialogFragment implements DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder>, DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    private CarouselBinding binding;
    private MagazineViewAdapter adapter;


    /**
     * The adapter is attached before the listeners and the first scroll. Pages scale between 0.8
     * and 1.2 as they move, no extra pages are kept off screen, and a page change takes 500 ms.
     */
    private void setupCarousel() {
        adapter = new MagazineViewAdapter(new String[5]);
        binding.carousel.setAdapter(adapter);
        binding.carousel.setOffscreenItems(0);
        binding.carousel.setItemTransitionTimeMillis(500);
        com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder transformerBuilder = new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder();
        transformerBuilder.setMaxScale(1.2f);
        transformerBuilder.setMinScale(0.8f);
        binding.carousel.setItemTransformer(transformerBuilder.build());
        binding.carousel.addScrollListener(this);
        binding.carousel.addOnItemChangedListener(this);
        binding.carousel.scrollToPosition(0);
        binding.carousel.setOrientation(DSVOrientation.HORIZONTAL);
    }

    /**
     * Uses the nav graph action to reach the magazine list screen; the View parameter is there
     * only so this fits OnClickListener.
     */
    private void openMagazine(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.action_viewMagFragment_to_magazineFragment2);
    }

    private void setHorizontal(View view) {
        binding.carousel.setOrientation(DSVOrientation.HORIZONTAL);
    }

    private void setVertical(View view) {
        binding.carousel.setOrientation(DSVOrientation.VERTICAL);
    }

    private void setupButtons() {
        binding.textMore.setOnClickListener(this::openMagazine);
        binding.imageHorizontal.setOnClickListener(this::setHorizontal);
        binding.imageVertical.setOnClickListener(this::setVertical);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupCarousel();
        setupButtons();
    }

    @Override
    public void onScroll(float scrollPosition, int currentIndex, int newIndex, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newHolder) {
        if (currentHolder != null && newHolder != null) {
            currentHolder.itemView.setAlpha(0.4f);
            newHolder.itemView.setAlpha(1f);
        }
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            holder.itemView.setAlpha(1f);
        }
        // The counter is one-based: position 0 with 5 items shows "1/5". Locale.getDefault()
        // formats the digits for the device locale.
        binding.textCounter.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, adapter.getItemCount()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent's onCreateView still runs, but the root returned is the data-bound one
        // inflated here.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_magazine, container, false);
        return binding.getRoot();
    }
}
