/*
 * Supplies the scripted opening messages for the manufacturer chat flow, resolved against the
 * caller's Context. The script follows the default script's sequence only up to TEXT_OK_AUT_AI and
 * stops there, with no choice, photo or wine/food entries. welcomeMessageManufacture serves both
 * as the first greeting and as the authenticated intro.
 */
package velrivio.ai.chat.presentation.features.data

import android.content.Context
import velrivio.ai.chat.R
import velrivio.ai.chat.presentation.chat.model.DataModelAi

object LocalDataManufacturer {

    /**
     * Each call builds a new five-entry list in the context's current locale.
     * create_account_prompt, account and registration_success are the same resource ids the
     * default script uses.
     */
    internal fun getListAiOnCreateManufacture(context: Context): List<DataModelAi> = with(context) {
        listOf(

            DataModelAi(
                getString(R.string.welcomeMessageManufacture),
                state = DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.create_account_prompt),
                state = DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.account),
                state = DataModelAi.StateChatMassages.IC_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.registration_success),
                state = DataModelAi.StateChatMassages.TEXT_OK_AUT_INIT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.welcomeMessageManufacture),
                state = DataModelAi.StateChatMassages.TEXT_OK_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            )
        )
    }
}
