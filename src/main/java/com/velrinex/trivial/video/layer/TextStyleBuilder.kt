/*
 * Re-exports the photo editing library's text style builder under this package.
 */
package com.velrinex.trivial.video.layer

typealias TextStyleBuilder = ja.burhanrashid52.photoeditor.TextStyleBuilder
