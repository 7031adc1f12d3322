/*
 * Base URLs for service API calls and for image paths.
 */
package com.velrinex.mark.constants

const val SERVICE_HOST = "https://www.service-host.example/index/Api/"
const val IMAGE_HOST = "https://www.service-host.example/"
