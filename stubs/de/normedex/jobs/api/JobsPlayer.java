// Stand-in for UltimateJobs' JobsPlayer.
package de.normedex.jobs.api;

public class JobsPlayer {}
