/*
 * Spinner of district names with a hint at position 0. Each setDistricts call rebuilds the
 * adapter, which resets the selection. getSelectedDistrictID maps the selected position back to a
 * district id.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.modules.District;
import premiumcard.app.utilities.DisabledFirstItemAdapter;

public class DistrictsSpinner extends AppCompatSpinner {

	public DistrictsSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);

		loadHint();
	}

	private DisabledFirstItemAdapter adapter;

	private District[] districts;
	private String hint;

	private List<String> buildLabels(String neighborhoodsHint) {
		List<String> labels = new ArrayList<>();
		labels.add(neighborhoodsHint);

		for (District district : districts) {
			labels.add(district.getName());
		}

		return labels;
	}

	private void loadHint() {
		hint = getContext().getString(R.string.neighborhoods);
	}

	public void setDistricts(District[] districts) {
		// getSelectedDistrictID reads districts.length, so this must run before it.
		this.districts = districts;

		adapter = new DisabledFirstItemAdapter(getContext(),
				R.layout.spinner_item, buildLabels(hint));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.setAdapter(adapter);
	}

	public String getSelectedDistrictID() {
		int selectedDistrictPosition = this.getSelectedItemPosition();

		// Returns "" for the hint, for no selection (-1) or for an out-of-range position; position
		// 2 maps to districts[1].
		if (selectedDistrictPosition > 0 && selectedDistrictPosition <= districts.length) {
			// Subtract the hint item from the position
			return districts[selectedDistrictPosition - 1].getId();
		}

		return "";
	}
}
