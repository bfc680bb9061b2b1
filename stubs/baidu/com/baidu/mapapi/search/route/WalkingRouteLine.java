// Plain stand-in for the Baidu search SDK's WalkingRouteLine: a walking route as straight legs, first
// along the meridian of the start, then along the parallel of the end.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WalkingRouteLine {
    /** Walking speed used for durations, metres per second. */
    static final double SPEED = 1.2;

    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<WalkingStep> steps = new ArrayList<>();
    private int distance;
    private int duration;

    WalkingRouteLine(LatLng from, LatLng to) {
        starting = RouteNode.location(from);
        terminal = RouteNode.location(to);
        LatLng corner = new LatLng(to.latitude, from.longitude);
        for (LatLng[] leg : new LatLng[][]{{from, corner}, {corner, to}}) {
            int legDistance = (int) Math.round(SearchData.distance(leg[0], leg[1]));
            if (legDistance > 0) {
                WalkingStep step = new WalkingStep(leg[0], leg[1], legDistance);
                steps.add(step);
                distance += step.distance;
                duration += step.duration;
            }
        }
    }

    /** In metres. */
    public int getDistance() {
        return distance;
    }

    /** In seconds. */
    public int getDuration() {
        return duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<WalkingStep> getAllStep() {
        return steps;
    }

    public static class WalkingStep {
        private final RouteNode entrance;
        private final RouteNode exit;
        private final int distance;
        private final int duration;

        WalkingStep(LatLng from, LatLng to, int distance) {
            this.entrance = RouteNode.location(from);
            this.exit = RouteNode.location(to);
            this.distance = distance;
            // Duration here is distance over the fixed SPEED, so a 120 m leg gives 100 s, whereas
            // the Baidu SDK reports the duration its route service returns.
            this.duration = (int) Math.round(distance / SPEED);
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public int getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }

        /** The points the step passes, in order. */
        public List<LatLng> getWayPoints() {
            return Arrays.asList(entrance.getLocation(), exit.getLocation());
        }
    }
}
