package unnamed

import android.content.Context
import android.widget.Toast

/**
 * Stand-in for the customer-service chat (an outside service the app hands the user to). No such
 * service is reachable from this build: opening it says so.
 */
object CustomerServiceUtils {

    @JvmStatic
    fun openCustomerService(context: Context) {
        Toast.makeText(context, "Customer service is not available", Toast.LENGTH_SHORT).show()
    }
}
