package jp.norvavex.CharmingCats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: Robolectric plays Android and runs CharmingCats through its lifecycle, printing every Log line. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		// Running down to destroy shows the pause and destroy logging as well.
		Robolectric.buildActivity(CharmingCats.class).setup().pause().stop().destroy();
	}
}
