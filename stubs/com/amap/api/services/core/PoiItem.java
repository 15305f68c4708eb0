// Stands in for the AMap search SDK's PoiItem (a named place near a point); the stand-in search
// knows no places, so none is ever made.
package com.amap.api.services.core;

public class PoiItem {
}
