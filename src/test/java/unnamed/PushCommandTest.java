package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Push commands travel in an intent's extras: what one command publishes, another reads back. */
@RunWith(RobolectricTestRunner.class)
public class PushCommandTest {

    @Test
    public void messageCommandCarriesItsMessageAndNotifyId() {
        MessageCommand sent = new MessageCommand();
        sent.message = new Event2("{\"title\":\"hello\"}");
        Intent intent = new Intent();
        sent.onPublish(new CommandMessage(intent));
        assertEquals(3, intent.getIntExtra(BaseCommand2.KEY_COMMAND, -1));

        MessageCommand received = new MessageCommand();
        received.onCommandDone(new CommandMessage(intent));
        assertEquals("{\"title\":\"hello\"}", received.getMessageText());
        assertEquals(received.getNotifyId(), received.getMessage().getNotifyId());

        MessageCommand empty = new MessageCommand();
        empty.onCommandDone(new CommandMessage(new Intent()));
        assertNull(empty.getMessageText());
        assertEquals(-1L, empty.getNotifyId());
    }

    @Test
    public void tagCommandCarriesItsRequestIdAndTags() {
        Intent intent = new Intent();
        new TagCommand(true, "req-7", new ArrayList<>(List.of("news", "sport"))).onPublish(new CommandMessage(intent));
        assertEquals(2004, intent.getIntExtra(BaseCommand2.KEY_COMMAND, -1));

        TagCommand received = new TagCommand(true, null, null);
        received.onCommandDone(new CommandMessage(intent));
        assertEquals("req-7", received.getRequestId());
        Intent again = new Intent();
        received.onPublish(new CommandMessage(again));
        assertEquals(List.of("news", "sport"), again.getStringArrayListExtra("tags"));
    }
}
