package com.jalrevo.common.ext
