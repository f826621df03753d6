/*
 * Bundles the optional business, data, card-factory and tracker hooks for the message center;
 * build runs a block on a fresh Builder and returns the resulting config.
 */
package com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv

class MsgCenterConfig(val businessFunction: IBusinessFunction?, val msgData: IMsgData?, val cardFactory: ICardFactory?, val tracker: MsgTracker.ITrackerDelegate?) {
    companion object {
        /**
         * The block runs with the Builder as receiver, so build { msgData(d) } yields a config
         * with only msgData set.
         */
        inline fun build(block: Builder.() -> Unit): MsgCenterConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder {
        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun businessFunction(businessFunction: IBusinessFunction) = apply {
            this.mBusinessFunction = businessFunction
        }

        fun msgData(msgData: IMsgData) = apply {
            this.mMsgData = msgData
        }

        fun cardFactory(cardFactory: ICardFactory) = apply {
            this.mCardFactory = cardFactory
        }

        /**
         * Any hook not set before this call stays null in the config.
         */
        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }
    }

}
