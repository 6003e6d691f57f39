/*
 * Spinner adapter of strings whose position 0 is a hint: it cannot be chosen and its dropdown row
 * is drawn disabled, while other rows behave as a plain ArrayAdapter.
 */
package premiumcard.app.utilities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

// The first item is a hint and cannot be selected
public class DisabledFirstItemAdapter extends ArrayAdapter<String> {
  public DisabledFirstItemAdapter(Context context, int resource, List<String> objects) {
    super(context, resource, objects);
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    View mView = super.getDropDownView(position, convertView, parent);
    mView.setEnabled(position != 0);
    return mView;
  }

  @Override
  public boolean isEnabled(int position) {
    // This is what blocks a tap on the hint; getDropDownView only changes how the row looks.
    return position != 0;
  }
}
