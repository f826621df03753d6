/*
 * Shares one comment locator through the companion object: instance() creates a
 * CommentServiceLocator the first time and then reuses it, and callers obtain repositories from
 * it.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

abstract class UserExpCommentServiceLocator {

    // 相当于 java 静态变量
    companion object {

        /**
         * Private, so it is set only by instance(); it stays null until that first call.
         */
        private var instance: UserExpCommentServiceLocator? = null

        fun instance(): UserExpCommentServiceLocator {

            if (instance == null) {
                instance = CommentServiceLocator()
            }

            // 为什么用 !! --> 非空断言操作符，null -> exception
            return instance!!
        }
    }

    /**
     * Subclasses build the comment repository for the given context.
     */
    abstract fun getCommentServiceLocator(context: Context): UserExpCommentRepository

}
