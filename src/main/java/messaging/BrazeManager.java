package messaging;

import com.onesignal.OneSignal;
import com.onesignal.inAppMessages.IInAppMessagesManager;

/**
 * Access to the in-app messaging SDK that BaseApplication initialises (OneSignal): triggers may only
 * be set once it is initialised.
 */
public final class BrazeManager {
    private static final BrazeManager INSTANCE = new BrazeManager();

    private BrazeManager() {
    }

    public static BrazeManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return OneSignal.isInitialized();
    }

    public IInAppMessagesManager getTaldeZo() {
        return OneSignal.getInAppMessages();
    }
}
