package be.pellatix.advertising.inhousedata.model

import be.pellatix.advertising.userprofile.base.annotation.Generated
import kotlinx.serialization.Serializable

@Serializable
@Generated
data class DmoiResponseModel(
    val dmoi: String,
)
