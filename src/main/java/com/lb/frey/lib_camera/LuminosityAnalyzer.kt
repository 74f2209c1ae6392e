package com.lb.frey.lib_camera
