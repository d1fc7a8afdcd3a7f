package com.lanrivio.hseassessment.utils;

/**
 * Named only by the Dagger bindings (BuildersModule.contributesServiceHandler); it has no
 * members to inject.
 */
public class ServiceHandler {
}
