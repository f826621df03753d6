package com.didi.onehybrid.model

/** What the reminder before a third-party page shows. */
class ThirdPageReminderData
