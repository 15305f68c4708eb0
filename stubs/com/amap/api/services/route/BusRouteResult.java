// Stands in for the AMap search SDK's BusRouteResult (a type in RouteSearch's listener only).
package com.amap.api.services.route;

public class BusRouteResult {
}
