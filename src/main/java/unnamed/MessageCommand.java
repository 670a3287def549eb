/*
 * Command that carries an Event2 message next to the extras of its superclass. In a Bundle2 the
 * message text is stored under the key msg_v1, and it is rebuilt into an Event2 when read back.
 */
package unnamed;

import android.text.TextUtils;

public final class MessageCommand extends VerifyNotifyCommand {
    public Event2 message;
    public MessageCommand() {
        super(3);
    }
    public final String getMessageText() {
        return (message == null) ? null : message.getPayload();
    }
    public final Event2 getMessage() {
        return message;
    }
    @Override
    public final void readExtras(Bundle2 in) {
        super.readExtras(in);
        String messageText = in.getString("msg_v1");
        // A missing or empty text leaves message as it was. Otherwise the new Event2 takes the
        // command's notify id, so both carry the same id.
        if (!TextUtils.isEmpty(messageText)) {
            message = new Event2(messageText);
            message.setNotifyId(getNotifyId());
        }
    }
    @Override
    public final void writeExtras(Bundle2 out) {
        super.writeExtras(out);
        // message must be non-null here, for example set by a prior readExtras, because its
        // payload is read without a check.
        out.putString("msg_v1", message.getPayload());
    }
    @Override
    public final String toString() {
        return "OnMessageCommand";
    }
}
