/*
 * Groups five string constants in a companion object, so they are read as
 * ConstantsNotification.Notification and so on without an instance.
 */
package com.Torrorio.typing.inputmethod.utils

class ConstantsNotification {

    companion object{

        const val Notification = "Notification"
        const val NotificationImage = "NotificationImage"
        const val NotificationTitle = "NotificationTitle"
        const val NotificationBody = "NotificationBody"
        const val isFromNotification = "isFromNotification"



    }
}
