// Stand-in for Cicerone 5.x (ru.terrakok.cicerone.commands): a navigation step.
package ru.terrakok.cicerone.commands;

public interface Command {
}
