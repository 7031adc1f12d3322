/*
 * Enumerates ten feature constants for video edits and logo handling.
 */
package com.velrinex.mark.ui.home

enum class Features {
    CROP, CUT, SPEED,TEXT,SPLICE, FORMAT,
    VIDEO_RM_LOGO, PHOTO_RM_LOGO,VIDEO_ADD_LOGO,PHOTO_ADD_LOGO
}
