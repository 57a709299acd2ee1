package velrivio.ai.chat.presentation.camera.model

import java.io.File
import velrivio.ai.chat.data.model.ResultHttp
import velrivio.ai.chat.presentation.chat.model.DataModelAi

data class ModelFile(
     val filePatch:File
){
    /**
     * Passing null for state or typeMes gives the same result as omitting it, and the item is
     * always typed as IMAGE.
     */
    fun toDataModelAi(
        stateResult:ResultHttp = ResultHttp.LOADING ,
        state:DataModelAi.StateChatMassages? = DataModelAi.StateChatMassages.IMG_AUT_USER,
        typeMes : DataModelAi.TypeMessage? = DataModelAi.TypeMessage.AI
    ):DataModelAi{
        return DataModelAi(
            filePath = filePatch ,
            state =  state?: DataModelAi.StateChatMassages.IMG_AUT_USER,
            resultHttp = stateResult,
            contentType = DataModelAi.TypeContent.IMAGE,
            typeMessage = typeMes ?: DataModelAi.TypeMessage.AI,
            )
    }
}
