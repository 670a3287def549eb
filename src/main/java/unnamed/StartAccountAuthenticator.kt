/*
 * Implements an Android account authenticator in which only addAccount produces a result. That
 * result is a Bundle holding the Intent currently exposed by the YuGuStartSdk singleton. Every
 * other callback returns null.
 */
package unnamed

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.os.Bundle
import com.dalvaza.start.YuGuStartSdk

class StartAccountAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {
    /**
     * Builds a new Bundle on each call, so later changes to the SDK's intent are picked up by the
     * next addAccount.
     */
    private fun createIntentBundle(): Bundle {
        val intent = YuGuStartSdk.getInstance().intent
        return Bundle().apply {
          putParcelable(StringDecoder.decode(""), intent)
        }
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse?,
        accountType: String?
    ): Bundle? {
        return null
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String?>?,
        options: Bundle?
    ): Bundle {
        // The response, account type, features and options are all ignored; the result depends
        // only on the SDK singleton.
        return createIntentBundle()
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? {
        return null
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String?>?
    ): Bundle? {
        return null
    }
}
