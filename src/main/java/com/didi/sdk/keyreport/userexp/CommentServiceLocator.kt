/*
 * Supplies the comment repository: a ParticipationApi service is created through NetworkParameter
 * for a fixed base URL and handed to UserExpCommentRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.ParticipationApi
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

class CommentServiceLocator : UserExpCommentServiceLocator() {
    /**
     * UserExpCommentServiceLocator.instance() returns this locator, and each call here builds a
     * new repository.
     */
    override fun getCommentServiceLocator(context: Context): UserExpCommentRepository {
        val api = NetworkParameter.createParticipationService(
                context,
                ParticipationApi::class.java,
                "https://eco-map.keyreport.example/")
        return UserExpCommentRepository(api)
    }
}
