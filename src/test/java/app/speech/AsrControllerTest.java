/*
 * Checks that createAsrManager fails when it is called before any configuration or engine start.
 * It also checks that the controller still has a manager once the ASR engine has been configured
 * and initialised.
 */
package app.speech;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ralronex.csdk.asr.Engine;
import com.ralronex.csdk.testing.Configurations;
import com.ralronex.csdk.testing.Looping;
import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.Vsdk;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AsrControllerTest {

    /**
     * Exception is the SDK's class here through the import, so only that type satisfies
     * assertThrows.
     */
    @Test
    public void createsTheManagerAtTheEngineStartAfterAFailedEarlyCall() throws Exception, InterruptedException {
        // no configuration and no audio manager yet
        assertThrows(Exception.class, () -> AsrController.getInstance().createAsrManager("asr"));

        Vsdk.setConfiguration(Configurations.speech("eng-USA,Ava,premium"));
        // started stays null until init reports, so the wait ends on success or on failure, and
        // assertTrue then tells the two apart.
        AtomicReference<Boolean> started = new AtomicReference<>();
        Engine.getInstance().init(RuntimeEnvironment.getApplication(), started::set);
        Looping.until(() -> started.get() != null);

        assertTrue(started.get());
        assertNotNull(AsrController.getInstance().getAsrManager());
    }
}
