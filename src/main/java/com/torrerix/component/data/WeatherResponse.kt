package com.torrerix.component.data

/** The weather service's answer ([unnamed.WeatherApi], [unnamed.WeatherService]); no code reads a field of it. */
class WeatherResponse
