/*
 * Builds the car-circle repository: NetworkParameter creates a CarCircleApi service for a fixed
 * base URL, and that service is wrapped in a UserExpCarCircleRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.CarCircleApi
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {
    override fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository {
        // Each call constructs a new repository around the service it gets here.
        val api = NetworkParameter.createCarCircleService(
                context,
                CarCircleApi::class.java,
                "https://lambda.keyreport.example/")
        return UserExpCarCircleRepository(api)
    }
}
