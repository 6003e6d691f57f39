/*
 * Spinner of city names with a hint at position 0, linked to a DistrictsSpinner. setCities must
 * run first, since it supplies the cities array and the districts spinner that selection and
 * updateDistricts use. Every setSelection call refills the districts spinner from the chosen city
 * and shows it. Spinner positions sit one above array indexes because of the hint.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.modules.City;
import premiumcard.app.modules.District;
import premiumcard.app.utilities.DisabledFirstItemAdapter;

public class CitiesSpinner extends AppCompatSpinner {

	public CitiesSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);

		loadHint();
	}

	private DisabledFirstItemAdapter adapter;
	private DistrictsSpinner districtsSpinner;

	private City[] cities;
	private String governorateHint;

	/**
	 * Returns zero-based array indexes, not spinner positions, or (-1, -1) when the city or its
	 * district is not found; a city whose districts don't match lets the search continue.
	 */
	private Pair<Integer, Integer> findPosition(City[] cities,String cityId,String districtId){
		for(int i = 0; i < cities.length; i++) {
			if(cities[i].getId().equals(cityId)){
				for (int j = 0; j < cities[i].getDistricts().length; j++) {
					if(cities[i].getDistricts()[j].getId().equals(districtId)) {
						return new Pair<>(i, j);
					}
				}
			}
		}

		return new Pair<>(-1, -1);
	}

	private List<String> buildCityLabels(String governorateHint) {
		List<String> labels = new ArrayList<>();
		labels.add(governorateHint);

		for (City city : cities) {
			labels.add(city.getName());
		}

		return labels;
	}

	private void loadHint() {
		// Loaded in the constructor because setCities builds the label list from it.
		governorateHint = getContext().getString(R.string.governorate);
	}

	private void updateDistricts() {
		int selectedCityPosition = this.getSelectedItemPosition();

		// Position 0 is the hint and -1 means nothing is selected; in both cases the districts are
		// left unchanged.
		if (districtsSpinner != null && selectedCityPosition > 0) {
			// Subtract the hint item from the position
			this.districtsSpinner.setDistricts(cities[selectedCityPosition - 1].getDistricts());
			districtsSpinner.setVisibility(VISIBLE);
		}
	}

	public void setSelected(String cityId, String districtId) {
		selectCityAndDistrict(cityId, districtId);
	}

	public void setCities(City[] cities,DistrictsSpinner districtsSpinner) {
		this.cities = cities;
		this.districtsSpinner = districtsSpinner;
		// Districts are hidden and emptied until a city is selected.
		this.districtsSpinner.setVisibility(GONE);
		this.districtsSpinner.setDistricts(new District[0]);

		adapter = new DisabledFirstItemAdapter(getContext(),
				R.layout.spinner_item, buildCityLabels(governorateHint));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.setAdapter(adapter);
	}

	public void selectCityAndDistrict(String cityId, String districtId){
		Pair<Integer, Integer> position = findPosition(cities, cityId, districtId);

		if(position.first != -1 && position.second != -1) {
			// Setting the city first matters: it runs updateDistricts, which replaces the
			// districts adapter, so the district is chosen afterwards; a match at (2, 0) selects
			// city position 3 and district position 1.
			this.setSelection(position.first + 1);
			districtsSpinner.setSelection(position.second + 1);
			districtsSpinner.setVisibility(VISIBLE);
		}
	}

	@Override
	public void setSelection(int position) {
		super.setSelection(position);
		updateDistricts();
	}
}
