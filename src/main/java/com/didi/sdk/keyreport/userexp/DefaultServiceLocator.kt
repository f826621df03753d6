/*
 * Creates the user-participation repository by having NetworkParameter build an EventVoteApi
 * service for a fixed base URL, then wrapping it in UserEXPRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.EventVoteApi
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

class DefaultServiceLocator : UserParticipationServiceLocator() {

    /**
     * Each call builds a new UserEXPRepository for the given context.
     */
    override fun getUserParticipationServiceLocator(context: Context): UserEXPRepository {
        val api = NetworkParameter.createEventVoteService(
                context,
                EventVoteApi::class.java,
                "https://map-poi.poi-service.example")
        return UserEXPRepository(api)
    }
}
