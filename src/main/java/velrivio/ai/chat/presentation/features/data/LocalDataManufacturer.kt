package velrivio.ai.chat.presentation.features.data

import android.content.Context
import velrivio.ai.chat.R
import velrivio.ai.chat.presentation.chat.model.DataModelAi

object LocalDataManufacturer {

    /**
     * Follows the same state order as the default list, but has only five entries and no choice or
     * photo items. The welcome text appears both before sign-in and after it.
     */
    internal val Context.listAiOnCreateManufacture: List<DataModelAi>
        get() = listOf(

            DataModelAi(
                getString(R.string.welcomeMessageManufacture),
                stateChatMassages = DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.create_account_prompt),
                stateChatMassages = DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.account),
                stateChatMassages = DataModelAi.StateChatMassages.IC_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.registration_success),
                stateChatMassages = DataModelAi.StateChatMassages.TEXT_OK_AUT_INIT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.welcomeMessageManufacture),
                stateChatMassages = DataModelAi.StateChatMassages.TEXT_OK_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            )
        )
}
