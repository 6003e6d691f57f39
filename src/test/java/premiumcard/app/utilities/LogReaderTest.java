package premiumcard.app.utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogReaderTest {

	/** Stopping a reader that no lifecycle was handed ends it without a crash. */
	@Test
	public void stopsWithoutALifecycle() {
		LogReader reader = new LogReader();
		reader.startReading(null, ":E", "premiumcard", false, true, line -> { });
		reader.stopReading();
	}
}
